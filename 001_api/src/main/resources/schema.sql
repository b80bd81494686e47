CREATE TABLE IF NOT EXISTS t_maintain_master (
  id INT NOT NULL AUTO_INCREMENT,
  sn VARCHAR(64),
  work_source INT NOT NULL DEFAULT 1,
  service_type INT NOT NULL DEFAULT 0,
  status INT NOT NULL DEFAULT 1,
  store_id VARCHAR(64),
  user_store VARCHAR(128),
  org_code VARCHAR(64),
  org_name VARCHAR(128),
  user_member_id VARCHAR(64),
  user_place_name VARCHAR(64),
  user_place_mobile VARCHAR(32),
  user_place_address VARCHAR(255),
  user_province VARCHAR(64),
  user_city VARCHAR(64),
  user_area VARCHAR(64),
  product_issue VARCHAR(1000),
  product_classify VARCHAR(64),
  product_line VARCHAR(64),
  product_type VARCHAR(64),
  means_of_purchase VARCHAR(64),
  product_code VARCHAR(64),
  generated_number VARCHAR(64),
  specification VARCHAR(128),
  model_number VARCHAR(128),
  number INT,
  unit INT,
  warranty_status INT,
  buy_time DATETIME,
  sales_id VARCHAR(64),
  shop_id VARCHAR(64),
  shop_name VARCHAR(64),
  after_sale_manager_id VARCHAR(64),
  after_sale_manager_name VARCHAR(64),
  after_sale_engineer_id VARCHAR(64),
  after_sale_engineer_name VARCHAR(64),
  allocation_time DATETIME,
  first_visit_time DATETIME NOT NULL DEFAULT '1970-01-01 08:00:00',
  click_ok_time DATETIME,
  remind_count INT NOT NULL DEFAULT 0,
  remind_name VARCHAR(64),
  remind_time DATETIME NOT NULL DEFAULT '1970-01-01 08:00:00',
  node_time DATETIME NOT NULL DEFAULT '1970-01-01 08:00:00',
  remind_leader_count INT NOT NULL DEFAULT 0,
  remind_leader_time DATETIME NOT NULL DEFAULT '1970-01-01 08:00:00',
  remind_leader_node_time DATETIME NOT NULL DEFAULT '1970-01-01 08:00:00',
  callback_code VARCHAR(64),
  callback_name VARCHAR(64),
  callback_time DATETIME,
  comment_status INT NOT NULL DEFAULT 0,
  comment_time DATETIME,
  all_settling_fee DOUBLE NOT NULL DEFAULT 0,
  all_refund_fee DOUBLE NOT NULL DEFAULT 0,
  confirm_time DATETIME,
  is_cancel DATETIME,
  is_del INT NOT NULL DEFAULT 0,
  is_del_time DATETIME,
  create_time DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS t_maintain_process (
  id INT NOT NULL AUTO_INCREMENT,
  process_sn VARCHAR(64),
  master_sn VARCHAR(64),
  process_type INT NOT NULL DEFAULT 0,
  status INT NOT NULL DEFAULT 0,
  settling_fee DOUBLE NOT NULL DEFAULT 0,
  settling_time DATETIME,
  pickup_time DATETIME,
  delivery_time DATETIME,
  is_del INT NOT NULL DEFAULT 0,
  is_del_time DATETIME,
  create_time DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS t_maintain_visit_log (
  id INT NOT NULL AUTO_INCREMENT,
  sn VARCHAR(64),
  settling_fee DOUBLE,
  visit_time DATETIME,
  pickup_time DATETIME,
  delivery_time DATETIME,
  create_time DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS t_maintain_image (
  id INT NOT NULL AUTO_INCREMENT,
  sn VARCHAR(64),
  path VARCHAR(500),
  distinguish_image INT NOT NULL DEFAULT 1,
  is_generated_number_image INT NOT NULL DEFAULT 2,
  status INT NOT NULL DEFAULT 0,
  sort INT NOT NULL DEFAULT 0,
  create_time DATETIME,
  update_time DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS t_maintain_product_classify (
  id INT NOT NULL AUTO_INCREMENT,
  product_code VARCHAR(64),
  product_name VARCHAR(128),
  status INT NOT NULL DEFAULT 0,
  sort INT NOT NULL DEFAULT 0,
  create_time DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS t_maintain_product_line (
  id INT NOT NULL AUTO_INCREMENT,
  product_line_code VARCHAR(64),
  product_line_name VARCHAR(128),
  status INT NOT NULL DEFAULT 0,
  sort INT NOT NULL DEFAULT 0,
  create_time DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS t_maintain_product_type (
  id INT NOT NULL AUTO_INCREMENT,
  product_type_code VARCHAR(64),
  product_type_name VARCHAR(128),
  status INT NOT NULL DEFAULT 0,
  sort INT NOT NULL DEFAULT 0,
  create_time DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS t_maintain_means_of_purchase (
  id INT NOT NULL AUTO_INCREMENT,
  purchase_code VARCHAR(64),
  purchase_name VARCHAR(128),
  status INT NOT NULL DEFAULT 0,
  sort INT NOT NULL DEFAULT 0,
  create_time DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS t_maintain_products_type_rel (
  id INT NOT NULL AUTO_INCREMENT,
  retail_products VARCHAR(64),
  user_products VARCHAR(64),
  status INT NOT NULL DEFAULT 0,
  sort INT NOT NULL DEFAULT 0,
  create_time DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS t_maintain_org_master (
  id INT NOT NULL AUTO_INCREMENT,
  org_code VARCHAR(64),
  org_name VARCHAR(128),
  status INT NOT NULL DEFAULT 0,
  sort INT NOT NULL DEFAULT 0,
  create_time DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS t_maintain_statistical_statement_org (
  id INT NOT NULL AUTO_INCREMENT,
  org_code VARCHAR(64),
  dimension VARCHAR(32),
  process_type INT,
  model_number VARCHAR(128),
  total_count INT NOT NULL DEFAULT 0,
  create_time DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS t_maintain_statistical_statement_prople (
  id INT NOT NULL AUTO_INCREMENT,
  org_code VARCHAR(64),
  store_code VARCHAR(64),
  after_sale_engineer_id VARCHAR(64),
  dimension VARCHAR(32),
  total_count INT NOT NULL DEFAULT 0,
  create_time DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS t_maintain_statistical_statement_store (
  id INT NOT NULL AUTO_INCREMENT,
  org_code VARCHAR(64),
  store_code VARCHAR(64),
  dimension VARCHAR(32),
  total_count INT NOT NULL DEFAULT 0,
  create_time DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS t_maintain_statistical_statement_world (
  id INT NOT NULL AUTO_INCREMENT,
  dimension VARCHAR(32),
  total_count INT NOT NULL DEFAULT 0,
  create_time DATETIME,
  PRIMARY KEY (id)
);
