/*
 * Lets relations between product lines and product classifications be searched and shown by name,
 * while the rows themselves hold codes. Before a search, names given as retailProductsName or
 * userProductsName are turned into comma-separated code lists by LIKE queries through the mappers,
 * and these lists are added as retailProducts and userProducts rules. After the search, the codes
 * on the returned rows are gathered, resolved back to names through the line and classify services
 * in one search each, and written into each row. Delete only sets status 1 through updateStatus.
 */
package com.quatelor.maintainManager.biz.service.impl.extend;

import com.google.common.collect.Lists;
import com.quatelor.maintain.TMaintainProductClassify;
import com.quatelor.maintain.TMaintainProductClassifyExample;
import com.quatelor.maintain.TMaintainProductLine;
import com.quatelor.maintain.TMaintainProductLineExample;
import com.quatelor.maintain.manager.TMaintainProductClassifyMapper;
import com.quatelor.maintain.manager.TMaintainProductLineMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductsTypeRelParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProductsTypeRelResultBean;
import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainProductsTypeRelServiceImpl;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProductClassifyResultBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProductLineResultBean;
import com.quatelor.maintainUnit.api.service.TMaintainProductClassifyService;
import com.quatelor.maintainUnit.api.service.TMaintainProductLineService;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ParamUtils;
import com.quatelor.pojo.api.ResultBean;
import com.quatelor.pojo.api.SearchFilter;
import com.quatelor.pojo.api.SearchRule;
import com.quatelor.pojo.common.ManagerFilterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service("maintainManagerTMaintainProductsTypeRelService")
public class MaintainManagerTMaintainProductsTypeRelServiceImplExtend extends MaintainManagerTMaintainProductsTypeRelServiceImpl {


    @Resource
    private TMaintainProductLineService tMaintainProductLineService;

    @Resource
    private TMaintainProductClassifyService tMaintainProductClassifyService;
    @Resource
    private TMaintainProductLineMapper tMaintainProductLineMapper;

    @Resource
    private TMaintainProductClassifyMapper tMaintainProductClassifyMapper;
    /**
     * Rewrites the incoming filter's rules in place: the caller's rules are copied first, so the
     * new code rules are appended after them, and the fixed order value "sort" is returned.
     */
    @Override
    protected String beforeDoSearch(SearchFilter searchFilter, Page page, String orderby) {

        // The original rules, including any retailProductsName or userProductsName ones, stay in
        // ruleList next to the code rules added below.
        Map<String,String> paramMap= ParamUtils.getParamBySearchFilter(searchFilter);
        List<SearchRule> ruleList= Lists.newArrayList();
        if(searchFilter!=null&&searchFilter.getRules()!=null)
        {
            for(SearchRule searchRule:searchFilter.getRules())
            {
                ruleList.add(searchRule);

            }
        }
        SearchRule rule=new SearchRule();

        String tMaintainProductLinesString="";
        // Without a retailProductsName value no line query runs and no retailProducts rule is
        // added.
        if(paramMap!=null&&StringUtils.isNotBlank(paramMap.get("retailProductsName"))) {
            TMaintainProductLineExample tMaintainProductLineExample=new TMaintainProductLineExample();
            // Each matching line adds its code and a comma; lines coded linA and linB give
            // "linA,linB," before trimming.
            tMaintainProductLineExample.createCriteria().andProductLineNameLike(paramMap.get("retailProductsName"));
            List<TMaintainProductLine> tMaintainProductLines =   tMaintainProductLineMapper.selectByExample(tMaintainProductLineExample);
            if(tMaintainProductLines!=null&&tMaintainProductLines.size()>0)
            {
                for (TMaintainProductLine tMaintainProductLine :tMaintainProductLines)
                {
                    tMaintainProductLinesString=tMaintainProductLinesString+tMaintainProductLine.getProductLineCode()+",";

                }
            }


        }
        if(StringUtils.isNotBlank(tMaintainProductLinesString))
        {
            // Drops the final comma, giving "linA,linB"; an empty string is left alone because
            // there is nothing to trim.
            tMaintainProductLinesString=tMaintainProductLinesString.substring(0,tMaintainProductLinesString.length()-1);
        }
        // A line name that matches no line still adds the rule, with no code, so it finds nothing.
        if(paramMap!=null&&StringUtils.isNotBlank(paramMap.get("retailProductsName"))){
            rule=new SearchRule();
            rule.setField("retailProducts");
            rule.setData(tMaintainProductLinesString);
            ruleList.add(rule);
        }

        String tMaintainProductClassifiesString="";
        if(paramMap!=null&&StringUtils.isNotBlank(paramMap.get("userProductsName"))) {
            TMaintainProductClassifyExample tMaintainProductClassifyExample=new TMaintainProductClassifyExample();
            // Same steps for classifications: names matched by LIKE on productName give a comma
            // list of productCode values for the userProducts rule.
            tMaintainProductClassifyExample.createCriteria().andProductNameLike(paramMap.get("userProductsName"));
            List<TMaintainProductClassify> tMaintainProductClassifies =   tMaintainProductClassifyMapper.selectByExample(tMaintainProductClassifyExample);
            if(tMaintainProductClassifies!=null&&tMaintainProductClassifies.size()>0)
            {
                for (TMaintainProductClassify tMaintainProductClassify :tMaintainProductClassifies)
                {
                    tMaintainProductClassifiesString=tMaintainProductClassifiesString+tMaintainProductClassify.getProductCode()+",";
                }
            }


        }
        if(StringUtils.isNotBlank(tMaintainProductClassifiesString))
        {
            tMaintainProductClassifiesString=tMaintainProductClassifiesString.substring(0,tMaintainProductClassifiesString.length()-1);
        }
        // The userProducts rule is added whenever a name was given, even when no classification
        // matched, which leaves its data empty.
        if(paramMap!=null&&StringUtils.isNotBlank(paramMap.get("userProductsName"))){
            rule=new SearchRule();
            rule.setField("userProducts");
            rule.setData(tMaintainProductClassifiesString);
            ruleList.add(rule);
        }


        // Replaces the filter's rules with the copied ones plus the added code rules, so the
        // search that follows works with the rewritten filter.
        searchFilter.setRules(ruleList.toArray(new SearchRule[]{}));
         return "sort";
    }


    @Override
    protected List afterDoSearch(List result, SearchFilter searchFilter) {
        // Works on the base class's processed list; a null or empty list is returned at once,
        // skipping both lookups.
        List<MaintainManagerTMaintainProductsTypeRelResultBean> relResultList=  super.afterDoSearch(result,searchFilter);
        if(relResultList==null||relResultList.size()<=0)
        {
            return relResultList;
        }
        String lineString="";
        String classifyString="";

        if(relResultList!=null&&relResultList.size()>0)
        {
            // Gathers every non-blank retailProducts and userProducts value into two comma lists;
            // a code used by several rows appears that many times.
            for(MaintainManagerTMaintainProductsTypeRelResultBean relResultBean:relResultList)
            {
                if(StringUtils.isNotBlank(relResultBean.getRetailProducts()))
                {
                    lineString=lineString+relResultBean.getRetailProducts()+",";
                }
                if(StringUtils.isNotBlank(relResultBean.getUserProducts()))
                {
                    classifyString=classifyString+relResultBean.getUserProducts()+",";

                }

            }
        }

        //查询产品线
        if(StringUtils.isNotBlank(lineString))
        {
            lineString=lineString.substring(0,lineString.length()-1);
        }
        Map<String,String> lineResultMap=new HashMap<>();
        if(StringUtils.isNotBlank(lineString))
        {
            Map<String,String> lineMap=new HashMap<>();
            // All line codes go to the line service in a single search as productLineCode, with
            // "isAll" set to "1", a fresh Page and no order, so the names cost one search for all
            // rows.
            lineMap.put("productLineCode",lineString);
            lineMap.put("isAll","1");
            SearchFilter lineSearchFilter = ParamUtils.getSearchFilter(new SearchFilter(),lineMap);
            List<TMaintainProductLineResultBean> LineList= tMaintainProductLineService.doSearch(lineSearchFilter,new Page(),null);
            if(LineList!=null&&LineList.size()>0)
            {
                for(TMaintainProductLineResultBean tMaintainProductLineResultBean:LineList)
                {
                    // Builds a code-to-name map; if two results share a code, the later name wins.
                    lineResultMap.put(tMaintainProductLineResultBean.getProductLineCode(),tMaintainProductLineResultBean.getProductLineName());

                }
            }

        }

        //查询产品分类
        if(StringUtils.isNotBlank(classifyString))
        {
            classifyString=classifyString.substring(0,classifyString.length()-1);
        }
        Map<String,String> ClassifyResultMap=new HashMap<>();
        if(StringUtils.isNotBlank(classifyString))
        {
            Map<String,String> classifyMap=new HashMap<>();
            // Classifications are resolved the same way, by searching productCode with the whole
            // classify list.
            classifyMap.put("productCode",classifyString);
            classifyMap.put("isAll","1");
            SearchFilter classifySearchFilter = ParamUtils.getSearchFilter(new SearchFilter(),classifyMap);
            List<TMaintainProductClassifyResultBean> classifyList= tMaintainProductClassifyService.doSearch(classifySearchFilter,new Page(),null);
            if(classifyList!=null&&classifyList.size()>0)
            {
                for(TMaintainProductClassifyResultBean tMaintainProductClassifyResultBean:classifyList)
                {
                    ClassifyResultMap.put(tMaintainProductClassifyResultBean.getProductCode(),tMaintainProductClassifyResultBean.getProductName());

                }
            }

        }

        // Each row is looked up by its whole retailProducts and userProducts value; a value with
        // no match in its map sets that name to null.
        List<MaintainManagerTMaintainProductsTypeRelResultBean> relResultBeanList=new ArrayList<>();
        for(MaintainManagerTMaintainProductsTypeRelResultBean relResultBean:relResultList)
        {
            String lineResultName=lineResultMap.get(relResultBean.getRetailProducts());
            relResultBean.setRetailProductsName(lineResultName);
            String classifyResultName=ClassifyResultMap.get(relResultBean.getUserProducts());
            relResultBean.setUserProductsName(classifyResultName);
            // The same bean objects are updated and collected into a new list in their original
            // order.
            relResultBeanList.add(relResultBean);
        }
        return relResultBeanList;
    }


    /**
     * 逻辑删除
     */
    @Override
    public ResultBean doDelete(MaintainManagerTMaintainProductsTypeRelParamBean paramBean) {
        beforeDoDelete(paramBean);

        // Marks the relation with status 1 instead of removing it, between the base delete hooks,
        // and returns the same success result every time.
        updateStatus(paramBean,1);


        afterDoDelete(paramBean);

        return ManagerFilterUtils.createResult(1, "删除成功", "");
    }

}
